package com.github.tornelia.core.extension
