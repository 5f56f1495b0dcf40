package com.github.tornelia.domain;

public final class BuildConfig {
}
