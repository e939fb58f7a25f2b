package teltezo.animalstickerfor.whatup.Models;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Objects;

/**
 * One contact row. Two models are equal when id, name and number match, so
 * Utils.removeDuplicates drops repeated rows of the same contact and number.
 */
public class PhoneNumberModel {
    public String id;
    public String name;
    public String mobileNumber;
    public Bitmap photo;
    public Uri photoURI;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberModel)) {
            return false;
        }
        PhoneNumberModel other = (PhoneNumberModel) obj;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(mobileNumber, other.mobileNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, mobileNumber);
    }
}
