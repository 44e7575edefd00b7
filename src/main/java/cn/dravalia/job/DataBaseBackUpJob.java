/*
 * Spring-scheduled job that exports the configured database to a timestamped .sql file once a day
 * through AppUtils.exportDatabaseTool. The host, user, password, target folder and database name
 * are injected from the myProps properties.
 */
package cn.dravalia.job;

import cn.dravalia.utils.AppDateUtils;
import cn.dravalia.utils.AppUtils;

import java.util.Date;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@Configurable
@EnableScheduling
public class DataBaseBackUpJob {

    @Value("${myProps.hostIP}")
    private String hostIP;
    @Value("${myProps.userName}")
    private String userName;
    @Value("${myProps.password}")
    private String password;
    @Value("${myProps.savePath}")
    private String savePath;
    @Value("${myProps.databaseName}")
    private String databaseName;

    /**
     * Six-field Spring cron (second 0, minute 0, hour 2, every day), so the job fires at 02:00:00
     * server time.
     */
    @Scheduled(cron = "0 0 2 * * ?")
    public void backupDatabase() throws Exception {
        System.out.println("执行调度任务：" + new Date());
        String fileName = "DataBaseBackFile_" + AppDateUtils.formateDate2Str("yyyyMMddHHmmsss", new Date()) + ".sql";
        // Any exception thrown by the export leaves this method and reaches the scheduler.
        AppUtils.exportDatabaseTool(hostIP, userName, password, savePath, fileName, databaseName);
    }
}
