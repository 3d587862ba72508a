/*
 * Defines what a report engine provider implements: render a report file with parameters to HTML,
 * list the report's parameters, and return its cell data.
 */
package ys.manufacture.sousa.intelligent.service;

import java.util.List;
import java.util.Map;

import ys.manufacture.sousa.rq.DCellBean;
import ys.manufacture.sousa.rq.RPTParamBean;

public abstract interface ReportGernateIntf
{
  public abstract String generateHtml(String reportFile, Map<String, String> params, String ratType, boolean openCache);

  public abstract List<RPTParamBean> getParams(String reportFile);

  public abstract List<DCellBean> getReportData(String reportFile, Map<String, String> params);
}
