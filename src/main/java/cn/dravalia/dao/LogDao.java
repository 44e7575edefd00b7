package cn.dravalia.dao;

import cn.dravalia.model.LogDomain;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for logs. deleteLogById takes a boxed Integer, so null can reach the statement.
 */
@Mapper
public interface LogDao {
    /**
     * 添加日志
     *
     * @param log 日志信息
     * @return 受影响行数
     */
    int addLog(LogDomain log);

    /**
     * 根据id删除日志
     *
     * @param id 日志id
     * @return 返回受影响行数
     */
    int deleteLogById(@Param("id") Integer id);

    /**
     * 查询所有的日志
     *
     * @return 返回日志
     */
    List<LogDomain> getLogs();

}
