/*
 * Holds one day entry in a route response, with code and runs read by Gson as strings. Unlike the
 * pnr_pojo DaysItem, it defines no toString.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.train_route_json_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DaysItem implements Serializable {

	@SerializedName("code")
	public String code;

	@SerializedName("runs")
	public String runs;

	public String
	getCode() {
		return code;
	}
	public String
	getRuns() {
		return runs;
	}

	public void
	setCode(String code) {
		this.code = code;
	}
	public void
	setRuns(String runs) {
		this.runs = runs;
	}
}
