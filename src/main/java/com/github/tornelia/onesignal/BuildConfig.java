package com.github.tornelia.onesignal;

public final class BuildConfig {
}
