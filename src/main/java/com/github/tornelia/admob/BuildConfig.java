package com.github.tornelia.admob;

public final class BuildConfig {
}
