/*
 * Gson maps the JSON "code" and "name" keys here; Serializable, so it can go into a Bundle.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationUpto implements Serializable {

	@SerializedName("code")
	public String code;

	@SerializedName("name")
	public String name;
}
