package com.github.tornelia.crashlytics;

public final class BuildConfig {
}
