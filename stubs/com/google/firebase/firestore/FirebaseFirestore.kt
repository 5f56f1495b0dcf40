// Stand-in for Cloud Firestore (not served here): a small document store kept as JSON in the app's
// files; documents not written yet come from firestore-seed.json on the class path.
package com.google.firebase.firestore

import android.app.ActivityThread
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.Executors

class FirebaseFirestore private constructor() {
    private val gson = Gson()
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "firestore").apply { isDaemon = true } }

    private val file get() = File(ActivityThread.currentApplication().filesDir, "firestore.json")

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun read(path: String) = task { DocumentSnapshot(stored()[path] ?: seeded()[path]) }

    internal fun write(path: String, data: Map<String, Any?>) = task<Void?> {
        file.writeText(gson.toJson(stored().apply { put(path, data) }))
        null
    }

    /** Runs work on the store's thread; its result or failure completes the task. */
    private fun <T> task(work: () -> T): Task<T> = TaskCompletionSource<T>().also { source ->
        executor.execute {
            try {
                source.setResult(work())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
    }.task

    private fun stored() = if (file.exists()) parse(file.readText()) else mutableMapOf()

    private fun seeded() = javaClass.classLoader!!.getResourceAsStream("firestore-seed.json")
        ?.use { parse(it.reader().readText()) } ?: mutableMapOf()

    private fun parse(json: String): MutableMap<String, Map<String, Any?>> =
        gson.fromJson(json, object : TypeToken<MutableMap<String, Map<String, Any?>>>() {}.type)

    companion object {
        val instance by lazy { FirebaseFirestore() }
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    /**
     * Segments are joined with no check here, unlike Firestore, which throws
     * IllegalArgumentException when the path does not name a document.
     */
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun get(): Task<DocumentSnapshot> = firestore.read(path)

    fun set(data: Map<String, Any?>): Task<Void?> = firestore.write(path, data)

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")
}

class DocumentSnapshot internal constructor(private val data: Map<String, Any?>?) {
    /**
     * A field holding a non-string value gives null in this stub, unlike Firestore, whose
     * getString throws.
     */
    fun getString(field: String): String? = data?.get(field) as? String
}
