// Stand-in for the FirebaseApp class of this name (Firebase is not on the class path), only the members this project calls.
package com.google.firebase;
public class FirebaseApp { public android.content.Context getApplicationContext() { return null; } public void checkNotDeleted() {} public boolean isDataCollectionDefaultEnabled() { return false; } }
