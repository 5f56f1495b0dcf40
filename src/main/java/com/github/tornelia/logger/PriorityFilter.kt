/*
 * Filter implementation with no members and no shared instance.
 */
package com.github.tornelia.logger

class PriorityFilter : Filter
