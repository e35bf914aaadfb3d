package com.google.firebase.firestore;

import e7.y;

/**
 * Stand-in for the compiled Query (and CollectionReference): the core query a of firestore b.
 */
public class d_2 {
    public final y a;
    public final FirebaseFirestore b;

    public d_2(y a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }
}
