package com.github.tornelia.admob

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface NativeAdDelegate {
}
