/*
 * Output for the machine learning run; it adds nothing to its RootOutput base.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.sousa.designer.bean.RootOutput;

public class MachineLearningOutput extends RootOutput {
	
}
