package com.github.tornelia.utils
