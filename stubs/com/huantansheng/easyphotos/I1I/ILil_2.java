// Stand-in for the EasyPhotos album library: the picker's result callback (name kept as the app calls it).
package com.huantansheng.easyphotos.I1I;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface ILil_2 {
    /** The user confirmed these photos. */
    void ILil(ArrayList<Photo> result, boolean isOriginal);

    /** The user left the picker without confirming. */
    void IL1Iii();
}
