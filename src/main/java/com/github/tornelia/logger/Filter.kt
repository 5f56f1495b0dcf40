/*
 * Marker interface with no members, implemented by NoFilter and PriorityFilter.
 */
package com.github.tornelia.logger

interface Filter
