/*
 * Decodes a SafeParcelable-encoded Parcel into a zze. It walks tagged fields up to the object's
 * end offset and stores each recognised field in a local. It then passes all seven values to the
 * constructor in field-id order. Six of the fields are strings and one is a nested parcelable.
 */
package firebase.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzajb;
import com.google.firebase.auth.zze;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local stays null if its field is missing, so a parcel carrying only fields 1 and 2
        // yields a zze whose other five arguments are null.
        String providerId = null;
        String idToken = null;
        String accessToken = null;
        zzajb response = null;
        String pendingToken = null;
        String secret = null;
        String rawNonce = null;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    providerId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    idToken = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    accessToken = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    // The nested object is decoded with zzajb.CREATOR from the bytes recorded in
                    // this field's header.
                    response = SafeParcelReader.createParcelable(parcel, readHeader, zzajb.CREATOR);
                    break;
                case 5:
                    pendingToken = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    secret = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    rawNonce = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so the loop resumes at the
                    // next header.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zze(providerId, idToken, accessToken, response, pendingToken, secret, rawNonce);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zze[i];
    }
}
