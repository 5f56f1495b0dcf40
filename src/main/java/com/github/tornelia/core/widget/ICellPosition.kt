/*
 * Empty interface with no members.
 */
package com.github.tornelia.core.widget

interface ICellPosition
