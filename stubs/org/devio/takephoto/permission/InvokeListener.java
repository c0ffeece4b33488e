// Stand-in for TakePhoto's InvokeListener: a plain local replacement so the app runs here.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    /** Asked before each call on a bound TakePhoto; WAIT holds the call back. */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
