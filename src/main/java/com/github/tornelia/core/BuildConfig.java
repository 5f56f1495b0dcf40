package com.github.tornelia.core;

public final class BuildConfig {
}
