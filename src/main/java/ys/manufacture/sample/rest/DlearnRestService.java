/*
 * Feign client for the dlearn service; its base URL comes from the dlearn.rest.url property and
 * its client setup from FeignCustomizedConfiguration. Each method POSTs its string map as the
 * request body to one endpoint, training or predicting with a regression or classification model,
 * and returns the raw response body as a String.
 */
package ys.manufacture.sample.rest;

import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import ys.manufacture.framework.controller.feign.FeignCustomizedConfiguration;

@FeignClient(name = "dlearn", url = "${dlearn.rest.url}", configuration = FeignCustomizedConfiguration.class)
public interface DlearnRestService {

	@RequestMapping(value = "/train_reg_model/", method = RequestMethod.POST)
	public String trainRegModel(@RequestBody Map<String, String> params);

	@RequestMapping(value = "/predict_reg_model/", method = RequestMethod.POST)
	public String predictRegModel(@RequestBody Map<String, String> params);

	@RequestMapping(value = "/train_classify_model/", method = RequestMethod.POST)
	public String trainClassifyModel(@RequestBody Map<String, String> params);

	@RequestMapping(value = "/predict_classify_model/", method = RequestMethod.POST)
	public String predictClassifyModel(@RequestBody Map<String, String> params);
}
