// Stand-in for TakePhoto's com.jph.takephoto.permission.InvokeListener (not served by any
// registry). MineActivity implements it.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

/** Asked before each TakePhoto call made through a TakePhotoInvocationHandler proxy. */
public interface InvokeListener {

    /** Returns whether the call may go ahead (GRANTED or NOT_NEED) or not (WAIT, DENIED). */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
