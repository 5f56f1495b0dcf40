package com.github.tornelia.permission;

public final class BuildConfig {
}
