package com.github.tornelia.logger;

public final class BuildConfig {
}
