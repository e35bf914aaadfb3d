package com.google.firebase.firestore;

import e7.m_2;
import e7.y;

import g7.n_2;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Cloud Firestore: one in-memory instance whose documents, put by path, take the
 * server's place; while offline every read fails.
 */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    public final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    public boolean offline;
    /** The client. */
    public final m_2 g = new m_2(this);

    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** collection. */
    public d_2 a(String collectionPath) {
        return new d_2(y.a(n_2.r(collectionPath)), this);
    }

    public void put(String path, Map<String, Object> data) {
        documents.put(path, data);
    }
}
