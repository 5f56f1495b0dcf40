package com.github.tornelia.core.utils.connectivity
