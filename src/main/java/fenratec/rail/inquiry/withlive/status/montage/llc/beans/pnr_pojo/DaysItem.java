/*
 * Holds one day entry of a train, with code and runs kept as strings exactly as Gson reads them
 * from the JSON keys of the same names.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.beans.pnr_pojo;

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

	@Override
	public String
	toString() {
		// Train.toString uses this when it prints its days list.
		return
				"DaysItem{"
						+ "code = '" + code + '\''
						+ ",runs = '" + runs + '\''
						+ "}";
	}
}
