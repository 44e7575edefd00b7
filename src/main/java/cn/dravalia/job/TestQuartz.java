/*
 * Quartz job bean whose executeInternal has an empty body, so each run does nothing.
 */
package cn.dravalia.job;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.scheduling.quartz.QuartzJobBean;

public class TestQuartz extends QuartzJobBean {

    protected void executeInternal(
            JobExecutionContext jobExecutionContext)
            throws JobExecutionException {
    }
}
