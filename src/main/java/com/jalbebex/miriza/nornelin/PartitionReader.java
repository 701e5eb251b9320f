/*
 * Lists partitions by querying indices 0 through 14 one after another and stopping at the first
 * reply that parses to nothing. readPartitionForID then searches that list by partition ID.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.Communicator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public class PartitionReader {
    public Observable<PartitionInfo> readPartitions(PDPExecutor pdpExecutor,
                                                    Communicator communicator,
                                                    String uid) {
        return Observable
                .range(0, 15)
                .concatMap(integer -> pdpExecutor.read(
                        communicator, uid, new PartitionRequest(), integer)
                        .toObservable()
                )
                .takeWhile(pdpResponseModel -> pdpResponseModel.getParsedResponse() != null)
                .map(MainPDPResponseModel::getParsedResponse);
    }

    public Single<PartitionInfo> readPartitionForID(PDPExecutor pdpExecutor,
                                                    Communicator communicator, String uid, int partitionID) {
        return readPartitions(pdpExecutor, communicator, uid)
                .toList()
                .toObservable()
                .map(new Function<List<PartitionInfo>, PartitionInfo>() {
                    @Override
                    public PartitionInfo apply(List<PartitionInfo> partitionInfoList) throws Exception {
                        for (PartitionInfo info : partitionInfoList) {
                            if (info.getPartitionId() == partitionID) {
                                return info;
                            }
                        }
                        // Returned when no listed partition has the ID, including when the list is
                        // empty.
                        return PartitionInfo.Companion.getDefaultPartitionInfo();
                    }
                })
                .firstOrError();
    }
}
