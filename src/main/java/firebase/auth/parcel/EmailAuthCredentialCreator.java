/*
 * Rebuilds an EmailAuthCredential from a SafeParcelable-encoded Parcel. It reads tagged fields
 * until the object's end offset and keeps the last value seen for each field id. It then checks
 * the final position and constructs the credential.
 */
package firebase.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.EmailAuthCredential;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null, and forLinking stays false.
        String email = null;
        String password = null;
        String signInLink = null;
        String tenantId = null;
        boolean forLinking = false;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                email = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                password = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                signInLink = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 4) {
                tenantId = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                forLinking = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // Throws if the read position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmailAuthCredential(email, password, signInLink, tenantId, forLinking);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmailAuthCredential[i];
    }
}
