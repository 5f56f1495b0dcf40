/*
 * Empty interface that RewardManager implements; it declares no members.
 */
package com.github.tornelia.admob

interface RewardDelegate {

}
