/*
 * MyBatis mapper for aggregate counts; each method takes no argument and returns one result row as
 * a column-name-to-value map.
 */
package cn.dravalia.dao;

import java.util.HashMap;

import org.apache.ibatis.annotations.Mapper;

/**
 * Each single-row map is null when the statement yields no row, and more than one row makes
 * MyBatis throw.
 */
@Mapper
public interface CommonInfoDao {

    /***
     * @Description 查询所有的用户数量
     */
    HashMap<String, String> selectCustomerNumcount();

    /***
     * @Description 查询所有用户绑定的小号信息（绑定小号的用户和绑定小号的总数）
     */

    HashMap<String, String> selectBindSmallNumcount();

    /***
     * @Description 查询所有用户充值的金额总数
     */
    HashMap<String, String> selectAllUserFillMoney();


    /***
     * @Description 查询本月本月新绑定的用户数
     */
    HashMap<String, String> selectAllBindMonthCustomerNum();




}
