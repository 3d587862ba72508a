/*
 * Output for an efficiency view returning several pieces: Group3 entries, a label array,
 * GroupTable2 rows, date strings, per-jxmc groups and two lists of detail efficiency beans. The
 * nested JXEquEfficiently class groups detail beans under one jxmc string, and jxxl holds a list
 * of those groups. Every field is set and returned by reference, with no defaults.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.DetailEquEfficiencyBean;
import ys.manufacture.sousa.intelligent.sbean.Group3;
import ys.manufacture.sousa.intelligent.sbean.GroupTable2;

public class GetEquEfficientlyViewOutputBean extends ActionRootOutputBean{
	private List<Group3> data;
	  /**
	   * The array is returned as is, so a caller that changes its elements changes this bean's
	   * state.
	   */
	  private String[] label;
	  private List<GroupTable2> table;
	
	  /**
	   * No link between these dates and the other lists is enforced here.
	   */
	  private List<String> date;
	  /**
	   * Each element is one JXEquEfficiently group, kept in the order the setter received.
	   */
	  private List<JXEquEfficiently> jxxl;
	  /**
	   * Shares the DetailEquEfficiencyBean type with the groups' detail lists but is a separate
	   * field.
	   */
	  private List<DetailEquEfficiencyBean> jxavgxl;
	  /**
	   * Independent of jxavgxl, and each is set through its own setter.
	   */
	  private List<DetailEquEfficiencyBean> avgxl;
	 public List<Group3> getData() {
		    return this.data;
		  }
		  public void setData(List<Group3> data) {
		    this.data = data;
		  }
		  public String[] getLabel() {
		    return this.label;
		  }
		  public void setLabel(String[] label) {
		    this.label = label;
		  }
		  
		  public List<GroupTable2> getTable() {
		    return this.table;
		  }
		  public void setTable(List<GroupTable2> table) {
		    this.table = table;
		  }
		  
		public List<String> getDate() {
			return this.date;
		}
		
		public void setDate(List<String> date) {
			this.date = date;
		}
		
		/**
		 * Static nested type, so instances can be built without an outer bean; each pairs one jxmc
		 * string with its own detail list.
		 */
		public static class JXEquEfficiently
	    {
	     private String jxmc;
	    
	     private List<DetailEquEfficiencyBean> detail;

	    public String getJxmc()
	       {
	        return this.jxmc;
	       }
	    
	    public void setJxmc(String jxmc)
	       {
	           this.jxmc = jxmc;
	        }
	    
	     public List<DetailEquEfficiencyBean> getDetail()
	       {
	       return detail;
	       } 
	    public void setDetail( List<DetailEquEfficiencyBean> detail)
	       {
	        this.detail = detail;
	      }
	
	     }
		public List<JXEquEfficiently> getJxxl() {
			return this.jxxl;
		}
		
		public void setJxxl(List<JXEquEfficiently> jxxl) {
			this.jxxl = jxxl;
		}
		
		public List<DetailEquEfficiencyBean> getJxavgxl()
	       {
	        return this.jxavgxl;
	       }
	    
	    public void setJxavgxl(List<DetailEquEfficiencyBean> jxavgxl)
	       {
	           this.jxavgxl = jxavgxl;
	        }
		
	    
	    public List<DetailEquEfficiencyBean> getAvgxl() {
		    return this.avgxl;
		  }
		  public void setAvgxl(List<DetailEquEfficiencyBean> avgxl) {
		    this.avgxl = avgxl;
		  }
	
	
	
}
