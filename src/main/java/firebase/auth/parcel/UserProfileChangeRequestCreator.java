/*
 * Reconstructs a UserProfileChangeRequest from a SafeParcelable-encoded Parcel. Fields 2 to 5 are
 * read into locals, and the object is created with its no-argument constructor. The values are
 * then copied into its fields, along with a Uri parsed from the photo string.
 */
package firebase.auth.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class UserProfileChangeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Uri uri = null;
        boolean removeDisplayName = false;
        String displayName = null;
        String photoUri = null;

        boolean removePhotoUri = false;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                displayName = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                photoUri = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 4) {
                removeDisplayName = SafeParcelReader.readBoolean(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                removePhotoUri = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // Throws if reading did not end exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);

        UserProfileChangeRequest userProfileChangeRequest = new UserProfileChangeRequest();
        userProfileChangeRequest.a = displayName;
        userProfileChangeRequest.b = photoUri;
        userProfileChangeRequest.c = removeDisplayName;
        userProfileChangeRequest.d = removePhotoUri;
        // The Uri comes only from non-empty photo text: null or an empty string leaves uri null,
        // while any other text goes through Uri.parse, which does not validate it.
        if (!TextUtils.isEmpty(photoUri)) {
            uri = Uri.parse(photoUri);
        }
        userProfileChangeRequest.e = uri;
        return userProfileChangeRequest;
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserProfileChangeRequest[i];
    }
}
