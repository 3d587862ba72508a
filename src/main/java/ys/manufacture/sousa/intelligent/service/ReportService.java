/*
 * Routes report requests to a provider chosen by report type from a static map. The map is filled
 * once when the class loads, with a single provider registered under "raq", and each public method
 * looks up the provider and delegates to it.
 */
package ys.manufacture.sousa.intelligent.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.sousa.rq.DCellBean;
import ys.manufacture.sousa.rq.RPTParamBean;

public class ReportService
{
  public static final Map<String, ReportGernateIntf> factory = new HashMap();
  public static final String RAQ = "raq";

  static
  {
    // The provider is created by class name through BeanTool, so this class has no compile-time
    // dependency on it. Its key matches the RAQ constant.
    ReportGernateIntf svc = (ReportGernateIntf)BeanTool.getBeanByClassName("ys.manufacture.sousa.rq.RQProvider");
    factory.put("raq", svc);
  }

  public String report2Html(String report_type, String report_file, Map<String, String> params, String rat_type, boolean open_cache)
  {
    // Any type other than "raq" finds no entry, so svc is null and the call throws
    // NullPointerException.
    ReportGernateIntf svc = (ReportGernateIntf)factory.get(report_type);

    return svc.generateHtml(report_file, params, rat_type, open_cache);
  }

  public String report2Html(String report_type, String report_file, Map<String, String> params)
  {
    // Defaults the render type to "hand" and turns caching off.
    return report2Html(report_type, report_file, params, "hand", false);
  }

  public List<RPTParamBean> getParams(String report_type, String report_file)
  {
    ReportGernateIntf svc = (ReportGernateIntf)factory.get(report_type);
    return svc.getParams(report_file);
  }

  public List<DCellBean> getReportData(String report_type, String report_file, Map<String, String> params)
  {
    ReportGernateIntf svc = (ReportGernateIntf)factory.get(report_type);
    return svc.getReportData(report_file, params);
  }
}
