package com.github.tornelia.logger
