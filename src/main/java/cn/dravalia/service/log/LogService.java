/*
 * Declares adding a log entry, deleting one by id, and fetching logs a page at a time.
 */
package cn.dravalia.service.log;

import cn.dravalia.model.LogDomain;

import com.github.pagehelper.PageInfo;

public interface LogService {

    void addLog(String action, String data, String ip, Integer operationUserId);

    void deleteLogById(Integer id);

    PageInfo<LogDomain> getLogs(int page, int count);

}
