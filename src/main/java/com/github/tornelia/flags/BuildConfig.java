package com.github.tornelia.flags;

public final class BuildConfig {
}
