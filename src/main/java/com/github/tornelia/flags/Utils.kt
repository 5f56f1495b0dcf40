package com.github.tornelia.flags
