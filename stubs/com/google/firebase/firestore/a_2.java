package com.google.firebase.firestore;

import g7.g_2;

/**
 * Stand-in for the compiled DocumentReference: the document with this key.
 */
public final class a_2 {
    public final g_2 key;

    public a_2(g_2 key, FirebaseFirestore firestore) {
        this.key = key;
    }
}
