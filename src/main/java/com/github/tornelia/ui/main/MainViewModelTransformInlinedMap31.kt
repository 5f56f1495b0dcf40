package com.github.tornelia.ui.main
