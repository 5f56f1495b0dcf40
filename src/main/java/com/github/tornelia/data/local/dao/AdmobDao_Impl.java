package com.github.tornelia.data.local.dao;

public final class AdmobDao_Impl implements AdmobDao {
}
