/*
 * Exports a database by running mysqldump as a child process whose standard output goes into a
 * file, creating the target directory first and treating only a zero exit status as success.
 */
package cn.dravalia.utils;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(AppUtils.class);

    /**
     * 用 mysqldump 把数据库导出到 savePath/fileName
     * @return 导出成功返回true
     */
    public static boolean exportDatabaseTool(String hostIP, String userName, String password, String savePath,
            String fileName, String databaseName) throws InterruptedException {
        File saveDir = new File(savePath);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // No shell is involved, so host, user and database name each reach mysqldump as exactly
        // one argument.
        ProcessBuilder builder = new ProcessBuilder("mysqldump", "-h" + hostIP, "-u" + userName, databaseName);
        //密码经环境变量传给mysqldump,不出现在进程的参数列表里
        builder.environment().put("MYSQL_PWD", password);
        builder.redirectOutput(new File(saveDir, fileName));
        builder.redirectError(ProcessBuilder.Redirect.INHERIT);
        try {
            // waitFor blocks until the dump ends, and an InterruptedException propagates to the
            // caller instead of returning false.
            return builder.start().waitFor() == 0;
        } catch (IOException e) {
            LOGGER.error("exportDatabaseTool error", e);
            return false;
        }
    }
}
