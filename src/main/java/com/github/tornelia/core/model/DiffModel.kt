package com.github.tornelia.core.model

abstract class DiffModel
