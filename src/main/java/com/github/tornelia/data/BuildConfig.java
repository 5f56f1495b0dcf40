package com.github.tornelia.data;

public final class BuildConfig {
}
