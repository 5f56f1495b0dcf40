/*
 * Implements RewardDelegate with an empty body, adding no state or behavior.
 */
package com.github.tornelia.admob

class RewardManager: RewardDelegate {
}
