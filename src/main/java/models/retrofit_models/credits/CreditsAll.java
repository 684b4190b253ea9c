/*
 * Wraps a list of credit rows with a total and a show-all flag. Each getter replaces a missing
 * value with a default and stores it, so a response lacking any of these keys still reads as an
 * empty list, false or a new Total, and later calls return that same stored object.
 */
package models.retrofit_models.credits;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class CreditsAll {
	
	@SerializedName("rows")
	@Expose
	private List<Row> rows;
	@SerializedName("total")
	@Expose
	private Total total;
	@SerializedName("showAll")
	@Expose
	private Boolean showAll;

	public Boolean getShowAll() {
		if (showAll == null)
			showAll = false;
		return showAll;
	}
	
	public void setShowAll(Boolean showAll) {
		this.showAll = showAll;
	}

	public List<Row> getRows() {
		if (rows == null)
			rows = new ArrayList<>();
		return rows;
	}
	
	public void setRows(List<Row> rows) {
		this.rows = rows;
	}
	
	public Total getTotal() {
		if (total == null)
			total = new Total();
		return total;
	}
	
	public void setTotal(Total total) {
		this.total = total;
	}
}
