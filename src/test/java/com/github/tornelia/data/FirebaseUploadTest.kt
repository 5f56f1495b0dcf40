package com.github.tornelia.data

import android.os.Build
import com.github.tornelia.R
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.domain.model.User
import com.github.tornelia.domain.usecase.PutDeviceUseCase
import com.github.tornelia.domain.usecase.PutUserUseCase
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseUploadTest {
    private val graph = DataGraph()
    private val id = Build.MODEL.lowercase().replace(" ", "") + "_" + graph.androidId

    @After
    fun close() = graph.database.close()

    private fun field(collection: String, field: String) = await {
        val root = Firebase.firestore.collection(graph.context.getString(R.string.root_collection)).document("app.example.fakeroute")
        Tasks.await(root.collection(collection).document(id).get()).getString(field)
    }

    @Test
    fun deviceIsUploadedToDevicesByIdAndMarkedSynced() {
        await { PutDeviceUseCase(graph.deviceRepository)().first() }
        assertEquals(Build.MODEL, field("devices", "model"))
        assertEquals(true, await { graph.dataStoreManager[Settings.syncDevice, false] })
    }

    @Test
    fun userIsUploadedToUsersById() {
        await { PutUserUseCase(graph.userRepository)(User("order-1", "VN", "Vietnam", "10:00 01/01/2024")).first() }
        assertEquals("order-1", field("users", "orderId"))
    }
}
