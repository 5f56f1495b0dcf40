package com.github.tornelia;

public final class BuildConfig {
}
