/*
 * Product service that delegates each operation to ProductInfoDao and turns its row counts into
 * booleans. Every query goes through selectByCondition with a map of field-named keys:
 * queryProductInfo takes the first match, getProductInfoByCond returns one PageHelper page, and
 * getAllValideProductInfo fixes productstate to 1. Deletes and updates go by product number as the
 * primary key.
 */
package cn.dravalia.service.ProductInfo.impl;

import cn.dravalia.dao.ProductInfoDao;
import cn.dravalia.model.ProductInfoDomain;
import cn.dravalia.service.ProductInfo.ProductInfoService;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ProductInfoServiceImpl implements ProductInfoService {

    @Autowired
    private ProductInfoDao productInfoDao;

    @Override
    public boolean insertProductInfo(ProductInfoDomain productInfo) {
        // A positive count is taken as success; zero gives false.
        int result = productInfoDao.insert(productInfo);
        if (result > 0) {
            return true;
        }
        return false;
    }

    @Override
    public ProductInfoDomain queryProductInfo(HashMap<String, String> condition) {
        // Several rows can match; only the first in the order the query returns is used, and an
        // empty or null list gives null.
        List<ProductInfoDomain> li = productInfoDao.selectByCondition(condition);
        if (!CollectionUtils.isEmpty(li)) {
            return li.get(0);
        }
        return null;
    }

    @Override
    public PageInfo<ProductInfoDomain> getProductInfoByCond(HashMap<String, String> condition, int pageIndex, int pageSize) {
        // startPage binds the page to the current thread and applies it to the next query only, so
        // it must come right before selectByCondition; a query placed between them would be paged
        // instead.
        PageHelper.startPage(pageIndex, pageSize);
        List<ProductInfoDomain> contents = productInfoDao.selectByCondition(condition);
        // PageInfo reads the total and page numbers from the paged list; for example page 2 of
        // size 10 over 25 rows holds rows 11 to 20 and reports total 25.
        PageInfo<ProductInfoDomain> pageInfo = new PageInfo<ProductInfoDomain>(contents);
        return pageInfo;
    }

    @Override
    public List<ProductInfoDomain> getAllValideProductInfo() {
        HashMap<String, String> condition = new HashMap<String, String>();
        // Matches the exact string 1, so products in any other state are left out.
        condition.put("productstate", "1");
        return productInfoDao.selectByCondition(condition);
    }

    @Override
    public boolean deleteProductInfo(String productNum) {
        // True only if at least one row with that number was removed.
        return productInfoDao.deleteByPrimaryKey(productNum) > 0;
    }

    @Override
    public boolean updateProductInfo(ProductInfoDomain productInfoDomain) {
        return productInfoDao.updateByPrimaryKey(productInfoDomain) > 0;
    }

    @Override
    public boolean updateByPrimaryKeySelective(ProductInfoDomain record) {
        int result = productInfoDao.updateByPrimaryKeySelective(record);
        if (result > 0) {
            return true;
        }
        return false;
    }

    @Override
    public List<HashMap<String, Object>> selectProductOrderInfo(String productType) {
        // Hands back the DAO's rows as generic maps with no conversion or empty check.
        return productInfoDao.selectProductOrderInfo(productType);
    }
}
