/*
 * Holds the business details as eleven public strings and writes them to a Parcel in declaration
 * order. ModelCreator kind 29 reads the same eleven strings back in the same order, so adding or
 * moving a field means changing both places.
 */
package app.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The studio's business details from the login reply. */
public final class Company implements Parcelable {
    public static final Parcelable.Creator<Company> CREATOR = new ModelCreator(29);
    public String name;
    public String brandName;
    public String email;
    public String vatNumber;
    public String phone;
    public String address;
    public String city;
    public String taxOffice;
    public String logo;
    public String companyType;
    public String website;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name); dest.writeString(brandName); dest.writeString(email); dest.writeString(vatNumber);
        dest.writeString(phone); dest.writeString(address); dest.writeString(city); dest.writeString(taxOffice);
        dest.writeString(logo); dest.writeString(companyType); dest.writeString(website);
    }
}
