package com.syvetor.idiom.permission;

public interface IdiomPermissionCallback {

    void onAllowed();

    void onRejected();
}
