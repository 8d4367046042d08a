/*
 * Holds one entry of a train's Days array, decoded by Gson from the keys Name and Available. Both
 * values stay raw strings and are null when the key is absent.
 */
package fenratec.rail.inquiry.withlive.status.montage.llc.newbeans.heritagetrains;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DaysItem implements Serializable
{

	@SerializedName("Name")
	public String name;

	@SerializedName("Available")
	public String available;

	public String getAvailable(){
		return available;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"DaysItem{" + 
			"available = '" + available + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
